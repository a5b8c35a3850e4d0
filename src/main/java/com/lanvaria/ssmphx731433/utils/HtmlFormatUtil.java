package com.lanvaria.ssmphx731433.utils;

/** Pieces of the HTML that Html.fromHtml shows in coloured text. */
public class HtmlFormatUtil {
    /** Opens a font tag in the given colour ("#E42E2E"); the caller closes it with </font>. */
    public static String getColorBegin(String color) {
        return "<font color=\"" + color + "\">";
    }
}
