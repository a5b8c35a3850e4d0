/*
 * Stores and reads strings as .txt files under the app's external files directory, in a folder
 * that defaults to aa_campusmanagement1. Error and HTTP log keys are diverted into per-day
 * subfolders, which deleteCacheFile and deleteJsonFileAndDirectory later prune. The putString
 * overloads other than the five-argument one, and getString(context, key), check storage
 * permission when the context is a BaseActivity before delegating to the method that does the file
 * I/O. Exception texts are kept in the numbered keys exception0, exception1 and so on, filled and
 * read in order up to the first blank slot. The remaining methods build log text, test for blank
 * strings and convert between date strings and millisecond timestamps.
 */
package com.lanvaria.ssmphx731433.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.hjq.permissions.XXPermissions;
import com.lanvaria.ssmphx731433.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 将内容以文本文件保存到外部存储的工具类
 */
public class CacheUtils {
    public static String filter = "======";

    /**
     * 存到sd卡
     */
    public static void putString(Context context, String key, String value) {
        // Through a BaseActivity the write is dropped without notice unless WRITE_EXTERNAL_STORAGE
        // is granted, while any other Context writes unchecked; the four-argument overload then
        // repeats the same check before writing with append false.
        if (context instanceof BaseActivity) {
            if (XXPermissions.isGranted((BaseActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                putString(context, "aa_campusmanagement1", key, value);
            }
        }else {
            putString(context, "aa_campusmanagement1", key, value);
        }
    }

    /**
     * 存到sd卡
     */
    public static void putString(Context context, String path, String key, String value) {
        if (context instanceof BaseActivity) {
            if (XXPermissions.isGranted((BaseActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                putString(context, path, key, value, false);
            }
        }else {
            putString(context, path, key, value, false);
        }
    }

    /**
     * Works like the three-argument form but lets the caller choose appending, and goes straight
     * to the five-argument version in the default folder.
     */
    public static void putString(Context context, String key, String value, boolean append) {
        if (context instanceof BaseActivity) {
            if (XXPermissions.isGranted((BaseActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                putString(context, "aa_campusmanagement1", key, value, append);
            }
        }else {
            putString(context, "aa_campusmanagement1", key, value, append);
        }
    }

    /**
     * 删除从counter天前到9天前的缓存目录
     *
     * @param path
     * @param counter
     */
    public static void deleteCacheFile(String path, int counter) {
        // counter is a day offset, and each offset from counter up to 9 checks the two dated log
        // folders for that day; counter 3 covers offsets 3 to 9, which is seven days and up to
        // fourteen folders, while counter 10 or more deletes nothing.
        if (counter < 10) {
            for (; counter < 10; counter++) {
                // Folder names follow the scheme of the five-argument putString: the date with its
                // dashes removed plus "_onError_catch" or "_onResponse".
                String fileNameOnError = DateUtils.getBeforeYMD(counter).replaceAll("-", "") + "_onError_catch";
                String fileNameOnResponse = DateUtils.getBeforeYMD(counter).replaceAll("-", "") + "_onResponse";

                File fileOnError = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileNameOnError);
                File fileOnResponse = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileNameOnResponse);
                if (fileOnError.exists()) {
                    DeleteFileUtil.deleteDirectory(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileNameOnError);
                }
                if (fileOnResponse.exists()) {
                    DeleteFileUtil.deleteDirectory(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileNameOnResponse);
                }
            }
        }
    }

    /**
     * 删除目录下的两日前的文件
     *
     * @param destDirName
     * @return
     */
    public static boolean deleteJsonFileAndDirectory(Context context, String destDirName) {
        // Only subdirectories of this folder are examined, so plain files in it are never removed.
        String dir = context.getExternalFilesDir("").getAbsolutePath() + "/" + destDirName + "/";
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator))
            dir = dir + File.separator;
        File dirFile = new File(dir);

        boolean flag = true;
        // 删除文件夹中除近三日以外的子目录
        File[] files = dirFile.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // 删除子目录
                if (files[i].isDirectory()) {
                    String destName = files[i].getName();
                    // A subdirectory survives if its name contains today's date string or the
                    // dash-free strings for one or two days back, which keeps the dated log
                    // folders of the last three days.
                    if (destName.contains(DateUtils.getCurrentYYMMDD()) || destName.contains(DateUtils.getDayAgoOrAfterString(-1).replaceAll("-", "")) || destName.contains(DateUtils.getDayAgoOrAfterString(-2).replaceAll("-", ""))) {
                        flag = true;
                    } else {
                        // The first failed deletion stops the loop and returns false, leaving
                        // later folders in place; a missing or empty folder returns true.
                        flag = DeleteFileUtil.deleteDirectory(files[i].getAbsolutePath());
                        if (!flag)
                            break;
                    }

                }
            }
            if (!flag) {
                System.out.println("删除目录失败！");
                return false;
            }
        }

        return flag;
    }

    /**
     * 存到sd卡
     */
    public static void putString(Context context, String path, String key, String value, boolean append) {
        // Nothing is written when external storage is not mounted, and files go under the external
        // files directory of UIUtils.getContext(), not of the passed context.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 错误和请求日志按日期分目录保存
            if (key.contains("_onError") || key.contains("catch") || key.contains("_http_")) {
                try {

                    // Keys containing "_onError" or "catch" go to
                    // <path>/<date>_onError_catch/<key>.txt, keys containing only "_http_" go to
                    // <path>/<date>_onResponse/<key>.txt, and every other key goes to
                    // <path>/<key>.txt.
                    String fileName = "";
                    if (key.contains("_onError") || key.contains("catch")) {
                        fileName = DateUtils.getCurrentYMD().replaceAll("-", "") + "_onError_catch";
                    } else {
                        fileName = DateUtils.getCurrentYMD().replaceAll("-", "") + "_onResponse";
                    }
                    // 在SD卡下创建文件夹
                    File cathDir = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileName);
                    // 如果已存在就不会创建
                    if (!cathDir.exists()) {
                        cathDir.mkdirs();
                    }

                    // 创建文件
                    File file = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path + "/" + fileName, key + ".txt");
                    // 如果已存在就不会创建
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // Unless append is set, the FileOutputStream truncates the file, so each
                    // write replaces the previous content.
                    FileOutputStream fos = new FileOutputStream(file, append);
                    // 写
                    fos.write(value.getBytes());
                    // 刷新
                    fos.flush();
                    // 关闭
                    fos.close();
                } catch (Exception e) {
                    // Failures are only printed, so the caller gets no result telling it whether
                    // the write happened.
                    e.printStackTrace();
                }
            } else {
                try {
                    // 创建文件
                    File file = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path, key + ".txt");
                    // The parent is <path> itself, created on the first write there.
                    File fileDir = file.getParentFile();
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    // 如果已存在就不会创建
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    FileOutputStream fos = new FileOutputStream(file, append);
                    // 写
                    fos.write(value.getBytes());
                    // 刷新
                    fos.flush();
                    // 关闭
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 从sd卡读取
     */
    public static String getString(Context context, String key) {
        // Through a BaseActivity, returns "" without READ_EXTERNAL_STORAGE, the same result as a
        // missing entry. Any other Context reads without a check, as putString writes.
        if (context instanceof BaseActivity) {
            if (XXPermissions.isGranted((BaseActivity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return getString(context, "aa_campusmanagement1", key);
            }
        }else {
            return getString(context, "aa_campusmanagement1", key);
        }
        return "";
    }

    /**
     * 从sd卡读取
     */
    public static String getString(Context context, String path, String key) {
        // Returns "" when storage is not mounted, the file does not exist or reading fails; only
        // <path>/<key>.txt is read, so keys that putString routed into dated folders are not found
        // here.
        String value = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(UIUtils.getContext().getExternalFilesDir("").getAbsolutePath() + "/" + path, key + ".txt");
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    // The file is read in 1024-byte chunks into a growing buffer until end of
                    // file, and value is set only after the loop, so a failed read yields ""
                    // rather than partial text.
                    byte[] b = new byte[1024];
                    int read = -1;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 读
                    while ((read = fis.read(b)) != -1) {
                        baos.write(b, 0, read);
                    }
                    // toString decodes with the platform default charset, the same one
                    // value.getBytes() used when writing.
                    value = baos.toString();

                    // 关闭
                    fis.close();
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return value;
    }

    /**
     * 写入异常信息
     * key为exception+序号，写入第一个空位
     *
     * @param value
     */
    public static void putExceptionString(Context context, String value) {
        // Blank values (see isEmpty) are not stored; each probe reads exception0, exception1 and
        // so on, and writes to the first slot whose content is blank, so with exception0 and
        // exception1 filled the text goes to exception2.
        if (!isEmpty(value)) {
            for (int i = 0; i < Integer.MAX_VALUE; i++) {
                // An unreadable slot also reads as "", so a BaseActivity without
                // READ_EXTERNAL_STORAGE stops at exception0 every time and rewrites it, if writing
                // is allowed.
                if (isEmpty(getString(context, "exception" + i))) {
                    putString(context, "exception" + i, value);
                    return;
                }
            }

        }

    }

    /**
     * 获取异常信息
     * 从0开始取。
     *
     * @return
     */
    public static HashMap<String, String> getExceptionString(Context context) {
        HashMap<String, String> data = new HashMap<String, String>();
        // Reading stops at the first blank slot, so with slots 0, 1 and 3 filled the map holds
        // only "0" and "1"; keys are the slot numbers as strings.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            String result = getString(context, "exception" + i);
            if (isEmpty(result)) {
                return data;
            }
            data.put(String.valueOf(i), result);
        }
        return data;
    }

    /**
     * 组拼参数
     *
     * @param params
     * @return
     */
    public static String getParamsString(Map<String, String> params) {
        StringBuilder paramsStr = new StringBuilder();
        paramsStr.append("\nparams::");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Each entry becomes a "key:value" line in the map's iteration order, and a null
                // map yields only the header.
                paramsStr.append(entry.getKey() + ":" + entry.getValue() + "\n");
            }
        }
        return paramsStr.toString();
    }

    /**
     * 组拼参数
     *
     * @param params
     * @return
     */
    public static String getParamsStringByString(String params) {
        StringBuilder paramsStr = new StringBuilder();
        paramsStr.append("\nparams::");
        paramsStr.append(params + "\n");
        return paramsStr.toString();
    }

    /**
     * 通过文件路径获取apiName
     *
     * @param absolutePath
     * @return
     */
    public static String getApiName(String absolutePath) {
        // Returns the text after the last "/", so "/logs/user_login" gives "user_login"; with no
        // "/" the index is -1 and the whole string comes back.
        return absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
    }

    /**
     * 检查是否为空，为空返回空字符串
     *
     * @param value
     * @return
     */
    public static String checkText(String value) {
        return isEmpty(value) ? "" : value;
    }

    public static boolean isEmpty(String str) {
        // Null, whitespace-only text and the literal "null" after trimming all count as empty, so
        // " null " is empty.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    //获取当前日期
    public static String getCurrentYMD() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The current-time formatters use the fixed GMT+08 zone, whatever the device's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + "+08"));
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    //获取当前日期和时间
    public static String getCurrentYMDHM() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + "+08"));
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    //获取当前日期和时间
    public static String getCurrentYMDHMS() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + "+08"));
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取时间戳
     */
    public static String dateToStamp(String datetime) throws ParseException {
        // Parsing uses the device's default time zone, not GMT+08, and text not matching
        // "yyyy-MM-dd HH:mm:ss" throws ParseException; the result is milliseconds since the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return String.valueOf(format.parse(datetime).getTime());
    }


    /**
     * 获取时间戳
     */
    public static long dateToStampLong(String datetime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.parse(datetime).getTime();
    }

    @SuppressLint("SimpleDateFormat")
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // s must be a decimal count of milliseconds since the epoch, and non-numeric text throws
        // NumberFormatException; the output uses the device's default zone.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将旧域名替换为新域名
     *
     * @param activity
     * @param url
     * @return
     */
    public static String getSubUrl(BaseActivity activity, String url) {
        if (url.contains("legacy-host.example")) {
            String[] split = url.split("legacy-host.example");
            if (split != null && split.length == 2) {
                return split[0] + "current-host.example" + split[1];
            }
        }
        return url;
    }

    /**
     * 获取参数log
     *
     * @param activity
     * @param params
     * @return
     */
    public static String getParamsString(BaseActivity activity, Map<String, String> params) {
        StringBuilder paramsStr = new StringBuilder();
        paramsStr.append("\n请求参数===\n\n");
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsStr.append(entry.getKey() + ":" + entry.getValue() + "\n");
            }
        }
        // The account from getCurrentLoginName is appended as the last line.
        paramsStr.append("登录者账号:" + CacheUtils.getCurrentLoginName(activity) + "\n");
        return paramsStr.toString();
    }

    /**
     * 自定义printStackTrace()转换
     *
     * @param e
     * @return
     */
    public static String getStackTraceInfo(Throwable e) {
        StringWriter stringWriter = null;
        PrintWriter printWriter = null;
        try {
            stringWriter = new StringWriter();
            printWriter = new PrintWriter(stringWriter);
            // The trace is printed into an in-memory writer, so the returned text matches what
            // printStackTrace writes to stderr; the fallback message is returned only if this
            // throws, and finally closes both writers either way.
            e.printStackTrace(printWriter);
            printWriter.flush();
            stringWriter.flush();
            return stringWriter.toString();
        } catch (Exception ex) {
            return "printStackTrace()转换错误";
        } finally {
            if (stringWriter != null) {
                try {
                    stringWriter.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }

    /**
     * 获取当前登录账号
     *
     * @param activity
     * @return
     */
    public static String getCurrentLoginName(BaseActivity activity) {
        // Reads the account saved through SpUtils under the key "admin", returning "" when none is
        // stored.
        return (String) SpUtils.get(activity, "admin", "");
    }


}
