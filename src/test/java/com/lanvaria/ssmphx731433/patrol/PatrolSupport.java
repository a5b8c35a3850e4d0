/*
 * Helpers shared by the patrol tests. login signs a numbered account in through StubServer, copies
 * the returned user fields into SpUtils, empties the local patrol table, and points Glide's image
 * loads at the same server. The rest read and drive screens: local queries the LitePal store and
 * texts flattens the shown text. layout gives a view a size so that RecyclerViews bind rows, and
 * awaitText, tap, clickRow and choose all lay the view out before they look.
 */
package com.lanvaria.ssmphx731433.patrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.lanvaria.ssmphx731433.patrol.entity.local.PatrolRecordLocalEntity;
import com.lanvaria.ssmphx731433.testutil.Screens;
import com.lanvaria.ssmphx731433.testutil.StubServer;
import com.lanvaria.ssmphx731433.utils.SpUtils;
import com.lanvaria.ssmphx731433.view.dialog.ChooseFloorFragment;

import org.json.JSONObject;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

/** Logs patrol account n in as LoginActivity would, with an empty local store; reads and taps screens. */
final class PatrolSupport {
    private PatrolSupport() {
    }

    /**
     * Account n signs in as patrol0n with Passw0rdn and TIPn, so login(3) uses patrol03.
     * StubServer.start comes first because serverLogin posts to it.
     */
    static void login(int n) throws Exception {
        StubServer.start();
        JSONObject data = Screens.serverLogin("patrol0" + n, "Passw0rd" + n, "TIP" + n);
        Context c = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"id", "empId", "schoolId", "schoolName", "realName"}) {
            SpUtils.put(c, key, data.getString(key));
        }
        SpUtils.put(c, "url", "");
        imagesFromTheStubServer(c);
        // A null where clause deletes every row of the table, so no test sees records left by
        // another.
        LitePal.getDatabase(PatrolRecordLocalEntity.class).delete("patrolrecordlocalentity", null, null);
    }

    /**
     * Glide does not go through the app's HTTP client: its picture requests (the code names an image
     * host) are sent to the stand-in server instead, path kept, as app.server does for the rest.
     */
    private static void imagesFromTheStubServer(Context c) {
        // replace swaps out every loader registered for GlideUrl to InputStream, so all of Glide's
        // network picture loads go through the loader below.
        Glide.get(c).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
                        Uri server = Uri.parse(System.getProperty("app.server"));
                        Uri url = Uri.parse(model.toStringUrl()).buildUpon().scheme(server.getScheme())
                                .encodedAuthority(server.getEncodedAuthority()).build();
                        // The actual download is left to Glide's HttpGlideUrlLoader, which is
                        // given only the rewritten URL.
                        return http.buildLoadData(new GlideUrl(url.toString()), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl model) {
                        // Accepting every model means no picture request can skip the rewrite.
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /**
     * Puts the condition first and its arguments after it, as LitePal.where expects, so
     * local("syncCount=?", "1") becomes {"syncCount=?", "1"}. Rows come back in id order, which is
     * the order they were saved in.
     */
    static List<PatrolRecordLocalEntity> local(String where, String... args) {
        String[] cond = new String[args.length + 1];
        cond[0] = where;
        System.arraycopy(args, 0, cond, 1, args.length);
        return LitePal.where(cond).order("id asc").find(PatrolRecordLocalEntity.class);
    }

    static Object field(Object o, String name) throws Exception {
        // Walks up from the runtime class so that fields declared in a base activity are found
        // too. The first declaration met, nearest the subclass, wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The texts shown under v, each ended by a line break. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        for (String t : Screens.texts(v)) sb.append(t).append('\n');
        return sb.toString();
    }

    /**
     * Measures at an exact width of 1080 and at most 4000 high, then lays out at the measured
     * height. This gives RecyclerViews a size to bind rows into even though no window draws them.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Waits until the list, laid out, shows part. */
    static void awaitText(View v, String part) {
        // layout is repeated on every poll so that rows which arrived since the last check are
        // bound before the text is read.
        StubServer.await(() -> {
            layout(v);
            return texts(v).contains(part);
        });
    }

    /** Taps the view under v showing text, or the row that holds it (a point in a line's grid, a row). */
    static void tap(View v, String text) {
        layout(v);
        TextView t = find(v, text);
        if (t == null) throw new AssertionError("no " + text + " in\n" + texts(v));
        View c = t;
        while (!c.hasOnClickListeners() && c != v && c.getParent() instanceof View) c = (View) c.getParent();
        Screens.click(c);
    }

    private static TextView find(View v, String text) {
        // Matches exact text only, depth first in child order, and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, which
        // is why layout runs first.
        Screens.click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the bottom choice dialog by tapping opener and picks its entry text. */
    static void choose(Activity a, View opener, String text) {
        // The dialog is reached through ChooseFloorFragment.getInstance("1") both before and after
        // the tap. The wait ends once it is attached to a and has a view to search.
        ChooseFloorFragment d = ChooseFloorFragment.getInstance("1");
        Screens.click(opener);
        StubServer.await(() -> d.getActivity() == a && d.getView() != null);
        tap(ChooseFloorFragment.getInstance("1").getView().findViewById(com.lanvaria.ssmphx731433.R.id.rcy_floor), text);
        // Waits until the dialog is gone, so that the caller next sees the screen as it is after
        // the choice.
        StubServer.await(() -> !ChooseFloorFragment.getInstance("1").isAdded());
    }

    /** A small picture file, as the camera leaves one. */
    static File picture(String name) throws Exception {
        // Written under the cache directory as name.png. Each call writes the same path again, and
        // a test may delete the file while a row keeps pointing at it.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A 40 by 30 image filled with one colour is enough for a decodable PNG. The quality of
        // 100 makes no difference to PNG, which is lossless.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF2DC799);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
