// Stand-in for cn.bingoogolapple.badgeview.BGABadgeViewHelper (BGABadgeView library, served by no
// registry here): holds a view's badge (shown or not, its text, colours) and draws it at the
// view's top right corner: a red round label with the text.
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class BGABadgeViewHelper {

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private boolean showBadge;
    private String badgeText;
    private int badgeTextColor = Color.WHITE;
    private int badgeBgColor = Color.RED;

    /**
     * Takes only the view and reads no XML attributes, unlike the library's helper.
     */
    public BGABadgeViewHelper(View view) {
        this.view = view;
        paint.setTextSize(10 * view.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBadgeTextColorInt(int color) {
        badgeTextColor = color;
        view.invalidate();
    }

    void showTextBadge(String text) {
        badgeText = text;
        showBadge = true;
        view.invalidate();
    }

    void hiddenBadge() {
        showBadge = false;
        view.invalidate();
    }

    boolean isShowBadge() {
        return showBadge;
    }

    String getBadgeText() {
        return badgeText;
    }

    /**
     * The badge always sits at the top right, unlike the library's helper, which places it by its
     * gravity setting.
     */
    void drawBadge(Canvas canvas) {
        if (!showBadge) return;
        String text = badgeText == null ? "" : badgeText;
        paint.getTextBounds(text, 0, text.length(), textBounds);
        float pad = paint.getTextSize() / 3;
        float h = textBounds.height() + pad * 2;
        float w = Math.max(h, textBounds.width() + pad * 2);
        RectF badge = new RectF(view.getWidth() - w, 0, view.getWidth(), h);
        paint.setColor(badgeBgColor);
        canvas.drawRoundRect(badge, h / 2, h / 2, paint);
        paint.setColor(badgeTextColor);
        canvas.drawText(text, badge.centerX() - textBounds.exactCenterX(), badge.centerY() - textBounds.exactCenterY(), paint);
    }
}
