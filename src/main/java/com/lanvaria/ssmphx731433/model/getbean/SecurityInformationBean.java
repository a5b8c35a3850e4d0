/*
 * Wraps one school's safety record in a single nested object. That object holds the unit's name,
 * address and property details, its contact people with their posts and phone numbers, and its
 * head counts. Every value is a read-only string, so nothing is parsed, checked or formatted here.
 * Each getter returns its field exactly as it was filled, or null.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

/**
 * A school's basic safety information (schoolSafeBasicInfoAppController/listAppSchoolBaseInfo).
 */
public class SecurityInformationBean extends BaseModel {
    /**
     * The capitalised field name is kept as it stands. If the object is filled by field name, as
     * Gson does by default, this is the key it matches, and renaming the field would leave the
     * getter returning null.
     */
    private SchoolSafeBasicInfoBean SchoolSafeBasicInfo;

    public SchoolSafeBasicInfoBean getSchoolSafeBasicInfo() {
        return SchoolSafeBasicInfo;
    }

    public static class SchoolSafeBasicInfoBean {
        private String unitName;
        private String unitAddress;
        private String propertyName;
        /**
         * Areas, the asset value, the building height and the building count are text, not
         * numbers. They are shown as given, and any sum or comparison needs parsing first, which
         * throws on an empty or non-numeric value.
         */
        private String areaCovered;
        private String areaBuilding;
        private String fixedAssets;
        private String mainBuildingHeight;
        private String buildingQuantity;
        private String keyPart;
        /**
         * Four contacts follow: legal representative, security head, police and traffic police,
         * each with a name, a post or station, and phone fields. Each getter returns only its own
         * field, so a missing MobilePhone stays null and never falls back on the MobileTelephone
         * value, nor the other way round.
         */
        private String legalRepresentative;
        private String legalRepresentativePost;
        private String legalRepresentativeMobilePhone;
        private String legalRepresentativeMobileTelephone;
        private String headSecurity;
        private String headSecurityPost;
        private String headSecurityMobilePhone;
        private String headSecurityMobileTelephone;
        private String policeStation;
        private String policeName;
        private String policeMobilePhone;
        private String trafficControlStation;
        private String trafficControlPolice;
        private String trafficControlMobilePhone;
        /**
         * The three head counts are strings as well, so parse each before adding them; for example
         * "1200", "80" and "5" give 1285.
         */
        private String studentQuantity;
        private String teacherQuantity;
        private String saferQuantity;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getAreaCovered() {
            return areaCovered;
        }

        public String getAreaBuilding() {
            return areaBuilding;
        }

        public String getFixedAssets() {
            return fixedAssets;
        }

        public String getMainBuildingHeight() {
            return mainBuildingHeight;
        }

        public String getBuildingQuantity() {
            return buildingQuantity;
        }

        public String getKeyPart() {
            return keyPart;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public String getLegalRepresentativePost() {
            return legalRepresentativePost;
        }

        public String getLegalRepresentativeMobilePhone() {
            return legalRepresentativeMobilePhone;
        }

        public String getLegalRepresentativeMobileTelephone() {
            return legalRepresentativeMobileTelephone;
        }

        public String getHeadSecurity() {
            return headSecurity;
        }

        public String getHeadSecurityPost() {
            return headSecurityPost;
        }

        public String getHeadSecurityMobilePhone() {
            return headSecurityMobilePhone;
        }

        public String getHeadSecurityMobileTelephone() {
            return headSecurityMobileTelephone;
        }

        public String getPoliceStation() {
            return policeStation;
        }

        public String getPoliceName() {
            return policeName;
        }

        public String getPoliceMobilePhone() {
            return policeMobilePhone;
        }

        public String getTrafficControlStation() {
            return trafficControlStation;
        }

        public String getTrafficControlPolice() {
            return trafficControlPolice;
        }

        public String getTrafficControlMobilePhone() {
            return trafficControlMobilePhone;
        }

        public String getStudentQuantity() {
            return studentQuantity;
        }

        public String getTeacherQuantity() {
            return teacherQuantity;
        }

        public String getSaferQuantity() {
            return saferQuantity;
        }
    }
}
