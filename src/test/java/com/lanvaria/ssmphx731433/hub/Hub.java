package com.lanvaria.ssmphx731433.hub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.ssmphx731433.R;
import com.lanvaria.ssmphx731433.testutil.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Look-ups on the workbench's menu grids. */
final class Hub {
    private Hub() {
    }

    /** The names of a grid's entries, in order. */
    static List<String> names(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_channel_name)).getText().toString());
        }
        return out;
    }

    /** The views of a type under root, depth first. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** Runs the main looper, its clock moving on (delayed posts, frames), until done; fails after 15 s. */
    static void await(BooleanSupplier done) {
        StubServer.await(done, Duration.ofMillis(50), 15000);
    }
}
