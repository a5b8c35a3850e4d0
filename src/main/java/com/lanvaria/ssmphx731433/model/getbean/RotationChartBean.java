/*
 * Holds a list of picture entries, each with a name, a picture link and a target link, exposed
 * through getters only. The fields are filled only by reflection, so a bean built in code reads
 * null throughout.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * Answer of adColumnManageController/listAdColumnManage: the banner's pictures, each with the page
 * a tap opens.
 */
public class RotationChartBean extends BaseModel {

    /**
     * Null when not filled; a banner that cycles through this list must also handle an empty one.
     */
    private List<AdColumnAttachmentsBean> adColumnAttachments;

    public List<AdColumnAttachmentsBean> getAdColumnAttachments() {
        return adColumnAttachments;
    }

    /**
     * goToUrl is read separately from attachmentUrl, so an entry's picture and its tap target can
     * differ.
     */
    public static class AdColumnAttachmentsBean {
        private String attachmentName;
        private String attachmentUrl;
        private String goToUrl;

        public String getAttachmentName() {
            return attachmentName;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public String getGoToUrl() {
            return goToUrl;
        }
    }
}
