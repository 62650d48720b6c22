/*
 * Aggregates one report payload into public fields: a question/order section, a trace result, a
 * master/slave type breakdown with per-type points, a description block and a role profile, plus
 * user ids and URL strings. Each section is a static nested class, so it can be built without the
 * outer bean. Nothing is validated or derived; absent sections stay null and absent ints read 0.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class ConstitutionReportBean {

    public String infraUserLogoUrl;
    public QuestionBaseReportDTOBean questionBaseReportDTO;
    public String reportTestingCountDesc;
    public String shopWxAppYsIndexPageUrl;
    public TongueTraceResultVOBean tongueTraceResultVO;
    public XunaiResBean xunaiRes;
    public YsConstitutionDesBean ysConstitutionDes;
    public YsRoleInfoBean ysRoleInfo;
    public int servicePersonInfraUserId;
    public int infraUserId;

    /**
     * Codes are strings beside int ids; an absent id reads 0, which is indistinguishable from a
     * real 0.
     */
    public static class QuestionBaseReportDTOBean {

        public String giftCode;
        public int id;
        public String orderCode;
        public int recuperateId;
        public int giftCodeRecuperateProcessId;
    }

    /**
     * Text fields sit beside int fields with matching stems (tongueColour and medicineColour,
     * tongueShape and medicineShape, tongueFurQuality and medicineFurQuality, tongueFurColour and
     * medicineFurColour); nothing here maps the ints to text.
     */
    public static class TongueTraceResultVOBean {

        public String medicine;
        public int medicineTotal;
        public int medicineShape;
        public String tongueColour;
        public int healthPlanId;
        public int medicineColour;
        public String physiqueCode;
        public String result;
        public String subImage;
        public String subDiagProject;
        public int recStatus;
        public String tongueImage;
        public String tongueShape;
        public String tongueFurQuality;
        public String physique;
        public String subDiagProjectDetail;
        public String tongueFurColour;
        public int medicineFurQuality;
        public int fractionSub;
        public int medicineFurColour;
        /**
         * mchId, traceId and sign are kept as opaque strings; nothing here computes or verifies
         * sign.
         */
        public String mchId;
        public String traceId;
        public String sign;
        public String physiqueIntervention;
        public String physiqueInterventionCode;
        public String nursing;
        public String food;
        public String foodBetter;
        public String foodWorse;
        public String explanation;

    }

    /**
     * SlaveMedicalInfoBean and MasterMedicalInfoBean declare identical fields yet are distinct
     * types, so a value of one cannot be assigned to the other without copying it field by field.
     */
    public static class XunaiResBean {

        public String masterMedical;
        public String slaveDegree;
        public String masterTypeName;
        public SlaveMedicalInfoBean slaveMedicalInfo;
        public String slaveTypeName;
        public String masterDegree;
        public String slaveMedical;
        public MasterMedicalInfoBean masterMedicalInfo;
        /**
         * Each entry carries its own sort int, but nothing here orders the list by it; the list
         * keeps whatever order it was given.
         */
        public List<MedicalTypeForwardingPointsListBean> medicalTypeForwardingPointsList;

        public static class SlaveMedicalInfoBean {

            public String typeCode;
            public String inclination;
            public String features;
            public String commonDiseases;
            public String conditioning;
            public String dietaryAdvice;
            public String typeName;
        }

        public static class MedicalTypeForwardingPointsListBean {

            public int sort;
            public String typeCode;
            public int forwardingPoints;
            public String typeName;
        }

        public static class MasterMedicalInfoBean {

            public String typeCode;
            public String inclination;
            public String features;
            public String commonDiseases;
            public String conditioning;
            public String dietaryAdvice;
            public String typeName;
        }
    }

    /**
     * Five fields pair by c-/s-prefix (ccommonDiseases/scommonDiseases,
     * ccommonSituation/scommonSituation, ccharacteristic/scharacteristic, creason/sreason,
     * cpropose/spropose), alongside ids, names, shareDes and timestamps; the prefixes are kept as
     * named.
     */
    public static class YsConstitutionDesBean {

        public String ccommonDiseases;
        public String ccommonSituation;
        public String spropose;
        public int id;
        public String scharacteristic;
        public String creason;
        public String constitutionType;
        public String constitutionName;
        public String shareDes;
        public String cpropose;
        public String updateTime;
        public String scommonSituation;
        public String createTime;
        public String ccharacteristic;
        public String sreason;
        public String scommonDiseases;
    }

    /**
     * isPregnant, isDelete and isPreparingPregnant are ints rather than booleans, so any code
     * value passes through unchanged; height, weight and age are ints whose units are not given
     * here.
     */
    public static class YsRoleInfoBean {

        public String nickName;
        public String createTime;
        public int isPregnant;
        public int height;
        public int id;
        public int age;
        public String roleSymptom;
        public int weight;
        public int userId;
        public String updateTime;
        public int gender;
        public int recuperateStatus;
        public int isDelete;
        public int isPreparingPregnant;
    }
}
