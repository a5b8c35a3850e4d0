/*
 * Holds one picture answer in a public field and prints itself as JSON.
 */
package com.lanvaria.ssmphx731433.model.postbean;

import com.lanvaria.ssmphx731433.utils.JsonUtil;

public class PictureAnswerVO {
    /**
     * 图片答案
     */
    public String answer;

    @Override
    public String toString() {
        return JsonUtil.objectToJson(this);
    }
}
