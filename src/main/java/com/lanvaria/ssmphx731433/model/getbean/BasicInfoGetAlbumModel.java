/*
 * Carries a school's album as plain data: the outer object only holds the picture list, and each
 * entry pairs a picture's type id and name with the file's name and path. No code here sets a
 * field.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

import java.util.List;

/**
 * A school's album (schoolSafeBasicInfoAppController/getAlbum): each picture with its type and its
 * path on the file server.
 */
public class BasicInfoGetAlbumModel extends BaseModel {
    private List<AlbumListBean> albumList;

    /**
     * Returns the held list itself, not a copy, and null when the answer had no album list.
     */
    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    public static class AlbumListBean {
        private String id;
        private String typeId;
        private String typeName;
        private String attachmentName;
        private String attachmentUrl;

        public String getId() {
            return id;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }
    }
}
