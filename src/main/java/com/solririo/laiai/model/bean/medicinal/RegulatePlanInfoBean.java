/*
 * Describes a plan record and its stages as nested data holders with public fields and no methods,
 * so any code holding a reference reads and writes the fields directly. The outer object carries a
 * list of per-stage process entries and a list of per-stage clock-point tallies. Each process
 * entry in turn holds a score object, a tongue-trace object and a list of clock-in entries. Ids
 * and codes such as recuperateId, recuperateProcessId, healthReportId, ysRoleId and
 * masterMedicalCode appear both on the outer object and on each process entry, and nothing here
 * keeps the copies in agreement.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * With no constructor or setters, a new instance holds null for every String and list and 0 for
 * every int. processList and clockPointList stay null until assigned, so loops over them need a
 * null check. Flags such as isClockInToday and currentStatus are plain ints with no range
 * enforced.
 */
public class RegulatePlanInfoBean {

    /**
     * phoneMobile
     */
    public String phoneMobile;
    /**
     * ysRoleId
     */
    public int ysRoleId;
    /**
     * clockInNumber
     */
    public int clockInNumber;
    /**
     * healthReportId
     */
    public int healthReportId;
    /**
     * logoPath
     */
    public String logoPath;
    /**
     * orderCode
     */
    public String orderCode;
    /**
     * isClockInToday
     */
    public int isClockInToday;
    /**
     * nickName
     */
    public String nickName;
    /**
     * mainCharacteristics
     */
    public String mainCharacteristics;
    /**
     * currentStageNo
     */
    public int currentStageNo;
    /**
     * currentStatus
     */
    public int currentStatus;
    /**
     * processList
     */
    public List<ProcessListBean> processList;
    /**
     * recuperateId
     */
    public int recuperateId;
    /**
     * masterMedicalCode
     */
    public String masterMedicalCode;
    /**
     * clockPointList
     */
    public List<ClockPointListBean> clockPointList;
    /**
     * masterMedicalName
     */
    public String masterMedicalName;
    /**
     * roleNickName
     */
    public String roleNickName;

    /**
     * recuperateProcessId
     */
    public int recuperateProcessId;

    /**
     * recuperateTime
     */
    public String recuperateTime;

    /**
     * One stage entry: stageNo and orderStatus are ints, scoreResult and tongueTraceResult are
     * nested objects that stay null until assigned, and clockInList holds the clock-in entries for
     * the stage. It repeats orderCode, healthReportId, recuperateId, recuperateProcessId and
     * ysRoleId from the outer type. It also adds tongue-specific master and intervene codes plus a
     * slaveMedicalCode that the outer object lacks.
     */
    public static class ProcessListBean {
        /**
         * masterMedicalName
         */
        public String masterMedicalName;
        /**
         * tongueMasterMedicalCode
         */
        public String tongueMasterMedicalCode;
        /**
         * tongueInterveneMedicalCode
         */
        public String tongueInterveneMedicalCode;

        /**
         * orderCode
         */
        public String orderCode;
        /**
         * scoreResult
         */
        public ScoreResultBean scoreResult;
        /**
         * orderStatus
         */
        public int orderStatus;
        /**
         * stageNo
         */
        public int stageNo;
        /**
         * masterMedicalCode
         */
        public String masterMedicalCode;
        /**
         * commodityName
         */
        public String commodityName;
        /**
         * tongueDiagnosisImg
         */
        public String tongueDiagnosisImg;
        /**
         * tongueTraceResult
         */
        public TongueTraceResultBean tongueTraceResult;
        /**
         * healthReportId
         */
        public int healthReportId;
        /**
         * clockInList
         */
        public List<ClockInListBean> clockInList;

        /**
         * recuperateProcessId
         */
        public int recuperateProcessId;

        /**
         * recuperateId
         */
        public int recuperateId;

        /**
         ** slaveMedicalCode
         */
        public String slaveMedicalCode;

        /**
         * ysRoleId
         */
        public int ysRoleId;

        /**
         * All five values are boxed Integer rather than int, so a field left unset is null, not 0.
         * Unboxing it, for example int x = score.current, throws a NullPointerException, so check
         * for null before arithmetic such as current minus first.
         */
        public static class ScoreResultBean {
            /**
             * promoteFirst
             */
            public Integer promoteFirst;
            /**
             * last
             */
            public Integer last;
            /**
             * first
             */
            public Integer first;
            /**
             * promoteLast
             */
            public Integer promoteLast;
            /**
             * current
             */
            public Integer current;
        }

        /**
         * Carries the same field names as TongueResultBean.TongueTraceResultVOBean plus recStatus,
         * but healthPlanId is an int here and a long there. Copying a value like 3000000000 from
         * that type into this one needs a cast and cannot keep the number, since int stops at
         * 2147483647. Apart from fractionSub, recStatus, healthPlanId and five medicine-prefixed
         * values, the fields are Strings; medicine itself is a String.
         */
        public static class TongueTraceResultBean {
            /**
             * fractionSub
             */
            public int fractionSub;
            /**
             * tongueFurColour
             */
            public String tongueFurColour;
            /**
             * explanation
             */
            public String explanation;
            /**
             * subImage
             */
            public String subImage;
            /**
             * physiqueCode
             */
            public String physiqueCode;
            /**
             * physiqueIntervention
             */
            public String physiqueIntervention;
            /**
             * tongueFurQuality
             */
            public String tongueFurQuality;
            /**
             * physique
             */
            public String physique;
            /**
             * traceId
             */
            public String traceId;
            /**
             * foodWorse
             */
            public String foodWorse;
            /**
             * medicineFurQuality
             */
            public int medicineFurQuality;
            /**
             * subDiagProjectDetail
             */
            public String subDiagProjectDetail;
            /**
             * medicineShape
             */
            public int medicineShape;
            /**
             * medicine
             */
            public String medicine;
            /**
             * medicineFurColour
             */
            public int medicineFurColour;
            /**
             * medicineColour
             */
            public int medicineColour;
            /**
             * mchId
             */
            public String mchId;
            /**
             * recStatus
             */
            public int recStatus;
            /**
             * tongueColour
             */
            public String tongueColour;
            /**
             * tongueImage
             */
            public String tongueImage;
            /**
             * sign
             */
            public String sign;
            /**
             * foodBetter
             */
            public String foodBetter;
            /**
             * nursing
             */
            public String nursing;
            /**
             * tongueShape
             */
            public String tongueShape;
            /**
             * healthPlanId
             */
            public int healthPlanId;
            /**
             * food
             */
            public String food;
            /**
             * subDiagProject
             */
            public String subDiagProject;
            /**
             * physiqueInterventionCode
             */
            public String physiqueInterventionCode;
            /**
             * result
             */
            public String result;
            /**
             * medicineTotal
             */
            public int medicineTotal;
        }

        /**
         * One clock-in record: imgList is null until assigned, not empty. Each entry repeats the
         * recuperateProcessId of its stage, but no link back to the owning ProcessListBean is
         * enforced.
         */
        public static class ClockInListBean {

            /**
             * id
             */
            public int id;
            /**
             * remark
             */
            public String remark;
            /**
             * dateTime
             */
            public String dateTime;
            /**
             * type
             */
            public int type;

            /**
             * imgList
             */
            public List<String> imgList;

            /**
             * recuperateProcessId
             */
            public int recuperateProcessId;
        }
    }


    /**
     * A per-stage tally of ten ints, five of them named per day. Every field starts at 0, and
     * isExtra is an int rather than a boolean, so any non-zero value is stored as is.
     */
    public static class ClockPointListBean {
        /**
         * extraPoints
         */
        public int extraPoints;
        /**
         * totalNum
         */
        public int totalNum;
        /**
         * dayFive
         */
        public int dayFive;
        /**
         * extraDays
         */
        public int extraDays;
        /**
         * stageNo
         */
        public int stageNo;
        /**
         * dayThree
         */
        public int dayThree;
        /**
         * dayTwo
         */
        public int dayTwo;
        /**
         * isExtra
         */
        public int isExtra;
        /**
         * dayFour
         */
        public int dayFour;
        /**
         * dayOne
         */
        public int dayOne;
    }
}
