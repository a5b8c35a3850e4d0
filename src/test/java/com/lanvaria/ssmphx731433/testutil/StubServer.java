package com.lanvaria.ssmphx731433.testutil;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server (stubs/server/server.py) once per JVM with the tests' data
 * (src/test/resources/server-data*.json) and points the app's HTTP at it (system property
 * app.server).
 */
public final class StubServer {
    private static String url;

    private StubServer() {
    }

    public static synchronized String start() {
        if (url == null) url = System.getProperty("stubserver.url");  // set by another sandbox's loader
        if (url == null) {
            try {
                url = launch();
                System.setProperty("stubserver.url", url);
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty("app.server", url);
        if (Looper.getMainLooper() != null) {  // not in a @BeforeClass, before the app is set up
            forgetLastTest();
        }
        return url;
    }

    /**
     * The app keeps some state in static fields across screens (its dialogs, the fragments FragmentFactory hands
     * out, the click guards, FileProvider's roots): a new test starts without the last one's, as a new run of the app would.
     */
    private static void forgetLastTest() {
        // answers still on their way to the last test's screens arrive and are dropped before this test begins
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException answerToTheLastTest) {
            // its screen is gone
        }
        try {
            for (String name : Arrays.asList("AgreementFragment", "CallPhoneFragment", "ChangeAdminFragment",
                    "CheckTipBtnDialogFragment", "ChooseFloorFragment", "ChooseFragment", "DocumentdialogFragment", "PicturesFragment")) {
                set(Class.forName("com.lanvaria.ssmphx731433.view.dialog." + name), "dialog", null);
            }
            ((java.util.Map<?, ?>) field(Class.forName("com.lanvaria.ssmphx731433.factory.FragmentFactory"), "FRAGMENTS").get(null)).clear();
            set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            set(Class.forName("com.lanvaria.ssmphx731433.utils.XClickUtil"), "lastClickId", -1);
            set(Class.forName("com.lanvaria.ssmphx731433.utils.XClickUtil"), "lastClickTime", 0L);
            set(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
            set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);  // the last test's screens stay registered
            ((java.util.Map<?, ?>) field(androidx.core.content.FileProvider.class, "sCache").get(null)).clear();  // roots of the last test's folders
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        field(type, name).set(null, value);
    }

    private static String launch() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        List<String> cmd = new ArrayList<>(Arrays.asList("python3", "stubs/server/server.py", "--port", String.valueOf(port)));
        File[] data = new File("src/test/resources").listFiles((d, n) -> n.startsWith("server-data") && n.endsWith(".json"));
        Arrays.sort(data, (a, b) -> a.getName().equals("server-data.json") ? -1
                : b.getName().equals("server-data.json") ? 1 : a.getName().compareTo(b.getName()));
        for (File f : data) {
            cmd.add("--data");
            cmd.add(f.getPath());
        }
        File log = File.createTempFile("stub-server", ".log");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        String base = "http://127.0.0.1:" + port;
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            if (!p.isAlive()) break;
            try {
                call(base, "GET", "/", null);  // any answer, even 404, means it is up
                return base;
            } catch (IOException notYet) {
                // not listening yet
            }
        }
        throw new IllegalStateException("stub server not answering; log: " + log);
    }

    public static String get(String path) throws IOException {
        return call(url, "GET", path, null);
    }

    public static String post(String path, String formBody) throws IOException {
        return call(url, "POST", path, formBody);
    }

    private static String call(String base, String method, String path, String formBody) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (formBody != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(formBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }

    /** Runs the main looper until done is true, failing after 10 s. */
    public static void await(BooleanSupplier done) {
        await(done, java.time.Duration.ZERO, 10000);
    }

    /** As await(done), moving the main looper's clock on by tick each round (0: only what is due now). */
    public static void await(BooleanSupplier done, java.time.Duration tick, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            if (tick.isZero()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(tick);
            }
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMillis / 1000 + " s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
