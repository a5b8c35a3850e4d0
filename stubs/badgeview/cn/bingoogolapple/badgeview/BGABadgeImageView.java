// Stand-in for cn.bingoogolapple.badgeview.BGABadgeImageView (BGABadgeView library, served by no
// registry here): an ImageView that draws a text badge over its top right corner on the canvas.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BGABadgeImageView extends AppCompatImageView {

    private final BGABadgeViewHelper badgeViewHelper;

    public BGABadgeImageView(Context context) {
        this(context, null);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeViewHelper = new BGABadgeViewHelper(this);
    }

    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }

    public boolean isShowBadge() {
        return badgeViewHelper.isShowBadge();
    }

    /** The text the badge shows (null before any showTextBadge). */
    public String getBadgeText() {
        return badgeViewHelper.getBadgeText();
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        badgeViewHelper.drawBadge(canvas);
    }
}
