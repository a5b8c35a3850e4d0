/*
 * Holds the full detail of one special activity. The outer object is read-only, and each of its
 * five nested types is Parcelable. Each nested type writes itself to a Parcel as one string from
 * JsonUtil.objectToJson and is rebuilt by parsing that string with JsonUtil.gson, so a round trip
 * keeps exactly what that JSON holds. toString on each nested type returns the same JSON. After
 * filling, only a question's answer and an answer's answer, remark, school, local picture and
 * index can be set.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.ssmphx731433.model.BaseModel;
import com.lanvaria.ssmphx731433.utils.JsonUtil;

import java.util.List;

/**
 * One special activity (specialCampaignNoticeAppController/getAppSpecial): the notice, the schools it
 * went to with their feedback state ("2" fed back), its questions, the schools' answers (TEXT answers
 * to questions, FILE answers holding an uploaded picture) and its published files; time is the
 * server's time in milliseconds. The nested beans travel in Bundles and are sent back as their JSON text.
 */
public class SpecialActiviesMessageBean extends BaseModel {
    /**
     * A long because millisecond times pass the range of int: a value of about 1.7e12 is far above
     * int's maximum of about 2.1e9, so narrowing it would wrap it.
     */
    private long time;
    /**
     * The notice itself. It is null if nothing filled it, so check it before reading its fields.
     */
    private SpecialCampaignNoticeMajorBean specialCampaignNoticeMajor;
    /**
     * Each list is null, not empty, when nothing filled it. The getters hand out the list itself,
     * so changes made through them change this object.
     */
    private List<SpecialCampaignNoticeSchoolsBean> specialCampaignNoticeSchools;
    private List<SpecialCampaignNoticeQuestionssBean> specialCampaignNoticeQuestionss;
    private List<SpecialCampaignNoticeAnswerssBean> specialCampaignNoticeAnswerss;
    private List<SpecialCampaignNoticePublishFilesBean> specialCampaignNoticePublishFiles;

    public long getTime() {
        return time;
    }

    public SpecialCampaignNoticeMajorBean getSpecialCampaignNoticeMajor() {
        return specialCampaignNoticeMajor;
    }

    public List<SpecialCampaignNoticeSchoolsBean> getSpecialCampaignNoticeSchools() {
        return specialCampaignNoticeSchools;
    }

    public List<SpecialCampaignNoticeQuestionssBean> getSpecialCampaignNoticeQuestionss() {
        return specialCampaignNoticeQuestionss;
    }

    public List<SpecialCampaignNoticeAnswerssBean> getSpecialCampaignNoticeAnswerss() {
        return specialCampaignNoticeAnswerss;
    }

    public List<SpecialCampaignNoticePublishFilesBean> getSpecialCampaignNoticePublishFiles() {
        return specialCampaignNoticePublishFiles;
    }

    /**
     * The notice's own fields, read-only once filled. publicTime, feedbackTime and createDate are
     * kept as text and never parsed here.
     */
    public static class SpecialCampaignNoticeMajorBean implements Parcelable {
        private String id;
        private String title;
        private String noticeContent;
        private String publisher;
        private String publicTime;
        private String feedbackTime;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        @Override
        public String toString() {
            // Returns the JSON form, so logging or string concatenation yields the whole object,
            // long notice content included, rather than a short label.
            return JsonUtil.objectToJson(this);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors, which holds because only a string is
            // written.
            return 0;
        }

        /** Parcelled as its JSON text. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored. The single string written here is all that createFromParcel reads
            // back, so the two must change together. A second value written here but not read
            // there would shift every later read from the same Parcel.
            dest.writeString(JsonUtil.objectToJson(this));
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances, so
         * it must keep that name and stay public static final.
         */
        public static final Creator<SpecialCampaignNoticeMajorBean> CREATOR = new Creator<SpecialCampaignNoticeMajorBean>() {
            @Override
            public SpecialCampaignNoticeMajorBean createFromParcel(Parcel in) {
                // Builds a fresh object from the JSON string rather than restoring the one that
                // was written, so object identity is not kept across a parcel.
                return JsonUtil.gson.fromJson(in.readString(), SpecialCampaignNoticeMajorBean.class);
            }

            @Override
            public SpecialCampaignNoticeMajorBean[] newArray(int size) {
                // Only allocates the array; its slots stay null for the platform to fill.
                return new SpecialCampaignNoticeMajorBean[size];
            }
        };
    }

    /**
     * One school the activity went to. status and submitTime are text, and nothing here checks
     * their values.
     */
    public static class SpecialCampaignNoticeSchoolsBean implements Parcelable {
        private String schoolId;
        private String schoolName;
        private String status;
        private String submitTime;

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Parcelled as its JSON text. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same one-string layout as the notice bean, so keep it in step with
            // createFromParcel below.
            dest.writeString(JsonUtil.objectToJson(this));
        }

        public static final Creator<SpecialCampaignNoticeSchoolsBean> CREATOR = new Creator<SpecialCampaignNoticeSchoolsBean>() {
            @Override
            public SpecialCampaignNoticeSchoolsBean createFromParcel(Parcel in) {
                return JsonUtil.gson.fromJson(in.readString(), SpecialCampaignNoticeSchoolsBean.class);
            }

            @Override
            public SpecialCampaignNoticeSchoolsBean[] newArray(int size) {
                return new SpecialCampaignNoticeSchoolsBean[size];
            }
        };
    }

    /**
     * One question of the activity. Its answer starts as whatever was filled and can be replaced
     * through setAnswer.
     */
    public static class SpecialCampaignNoticeQuestionssBean implements Parcelable {
        private String id;
        private String question;
        private String questionType;
        private String answer;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            // Replaces the held answer in place. The change lives only on this object until it is
            // written out again, for instance by writeToParcel.
            this.answer = answer;
        }

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Parcelled as its JSON text. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(JsonUtil.objectToJson(this));
        }

        public static final Creator<SpecialCampaignNoticeQuestionssBean> CREATOR = new Creator<SpecialCampaignNoticeQuestionssBean>() {
            @Override
            public SpecialCampaignNoticeQuestionssBean createFromParcel(Parcel in) {
                return JsonUtil.gson.fromJson(in.readString(), SpecialCampaignNoticeQuestionssBean.class);
            }

            @Override
            public SpecialCampaignNoticeQuestionssBean[] newArray(int size) {
                return new SpecialCampaignNoticeQuestionssBean[size];
            }
        };
    }

    /**
     * One school's answer to one question. It is both Parcelable and Serializable: as a Parcelable
     * it travels as its JSON string, while Java serialization writes every non-transient field
     * directly. The two paths can differ if that JSON leaves a field out.
     */
    public static class SpecialCampaignNoticeAnswerssBean implements Parcelable, java.io.Serializable {
        private String id;
        private String questionId;
        private String questionType;
        private String questionContent;
        private String answer;
        private String remark;
        private String schoolId;
        private String school;
        private String createDate;
        private String createDeptName;
        /**
         * The answer, remark, school, local picture and index all have setters, so this is the
         * nested type that is changed in place after filling.
         */
        private String pictureLocal;
        /**
         * An int, so it reads 0 until set, which cannot be told apart from a real index of 0.
         */
        private int index;

        public String getId() {
            return id;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateDeptName() {
            return createDeptName;
        }

        public String getPictureLocal() {
            return pictureLocal;
        }

        public void setPictureLocal(String pictureLocal) {
            this.pictureLocal = pictureLocal;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Parcelled as its JSON text. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One JSON string goes out here, just as in the other nested types.
            dest.writeString(JsonUtil.objectToJson(this));
        }

        public static final Creator<SpecialCampaignNoticeAnswerssBean> CREATOR = new Creator<SpecialCampaignNoticeAnswerssBean>() {
            @Override
            public SpecialCampaignNoticeAnswerssBean createFromParcel(Parcel in) {
                // A fresh object parsed from that string with the shared JsonUtil.gson.
                return JsonUtil.gson.fromJson(in.readString(), SpecialCampaignNoticeAnswerssBean.class);
            }

            @Override
            public SpecialCampaignNoticeAnswerssBean[] newArray(int size) {
                return new SpecialCampaignNoticeAnswerssBean[size];
            }
        };
    }

    /**
     * One published file with its name, url and creator, read-only once filled.
     */
    public static class SpecialCampaignNoticePublishFilesBean implements Parcelable {
        private String fileName;
        private String fileUrl;
        private String creatorName;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCreatorName() {
            return creatorName;
        }

        @Override
        public String toString() {
            return JsonUtil.objectToJson(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** Parcelled as its JSON text. */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(JsonUtil.objectToJson(this));
        }

        public static final Creator<SpecialCampaignNoticePublishFilesBean> CREATOR = new Creator<SpecialCampaignNoticePublishFilesBean>() {
            @Override
            public SpecialCampaignNoticePublishFilesBean createFromParcel(Parcel in) {
                return JsonUtil.gson.fromJson(in.readString(), SpecialCampaignNoticePublishFilesBean.class);
            }

            @Override
            public SpecialCampaignNoticePublishFilesBean[] newArray(int size) {
                return new SpecialCampaignNoticePublishFilesBean[size];
            }
        };
    }
}
