/*
 * Holds a result made of a long report id, an int tongueState and a nested object of trace
 * details, each reached through a getter/setter pair. The nested type keeps the same field names
 * as RegulatePlanInfoBean.ProcessListBean.TongueTraceResultBean minus recStatus, but hides them
 * behind accessors instead of public fields. Code moving data between the two must therefore copy
 * field by field. No accessor checks, copies or converts its value.
 */
package com.solririo.laiai.model.bean.medicinal;

/**
 * A new instance has healthReportId 0, tongueState 0 and a null tongueTraceResultVO, so an unset
 * state cannot be told apart from an explicit 0.
 */
public class TongueResultBean {


    /**
     * healthReportId
     */
    private long healthReportId;

    /**
     * tongueState
     */
    private int tongueState;

    /**
     * tongueTraceResultVO
     */
    private TongueTraceResultVOBean tongueTraceResultVO;

    /**
     * healthReportId is a long, unlike the int used in RegulatePlanInfoBean.
     */
    public long getHealthReportId() {
        return healthReportId;
    }

    public void setHealthReportId(long healthReportId) {
        this.healthReportId = healthReportId;
    }

    public int getTongueState() {
        return tongueState;
    }

    public void setTongueState(int tongueState) {
        this.tongueState = tongueState;
    }

    /**
     * Returns the nested object by reference, or null until setTongueTraceResultVO runs. In that
     * case a chain such as getTongueTraceResultVO().getResult() throws a NullPointerException.
     */
    public TongueTraceResultVOBean getTongueTraceResultVO() {
        return tongueTraceResultVO;
    }

    /**
     * Stores the caller's object itself, so later changes made through the caller's reference show
     * up here.
     */
    public void setTongueTraceResultVO(TongueTraceResultVOBean tongueTraceResultVO) {
        this.tongueTraceResultVO = tongueTraceResultVO;
    }

    /**
     * Static nested type, creatable without an outer TongueResultBean. Every field is private and
     * defaults to null for Strings and 0 for numbers.
     */
    public static class TongueTraceResultVOBean {
        /**
         * fractionSub
         */
        private int fractionSub;

        /**
         * tongueFurColour
         */
        private String tongueFurColour;

        /**
         * explanation
         */
        private String explanation;

        /**
         * subImage
         */
        private String subImage;

        /**
         * physiqueCode
         */
        private String physiqueCode;

        /**
         * physiqueIntervention
         */
        private String physiqueIntervention;

        /**
         * tongueFurQuality
         */
        private String tongueFurQuality;

        /**
         * physique
         */
        private String physique;

        /**
         * traceId
         */
        private String traceId;

        /**
         * foodWorse
         */
        private String foodWorse;

        /**
         * medicineFurQuality
         */
        private int medicineFurQuality;

        /**
         * subDiagProjectDetail
         */
        private String subDiagProjectDetail;

        /**
         * medicineShape
         */
        private int medicineShape;

        /**
         * medicine
         */
        private String medicine;

        /**
         * medicineFurColour
         */
        private int medicineFurColour;

        /**
         * medicineColour
         */
        private int medicineColour;

        /**
         * mchId
         */
        private String mchId;

        /**
         * tongueColour
         */
        private String tongueColour;

        /**
         * tongueImage
         */
        private String tongueImage;

        /**
         * sign
         */
        private String sign;

        /**
         * foodBetter
         */
        private String foodBetter;

        /**
         * nursing
         */
        private String nursing;

        /**
         * tongueShape
         */
        private String tongueShape;

        /**
         * healthPlanId
         */
        private long healthPlanId;

        /**
         * food
         */
        private String food;

        /**
         * subDiagProject
         */
        private String subDiagProject;

        /**
         * physiqueInterventionCode
         */
        private String physiqueInterventionCode;

        /**
         * result
         */
        private String result;

        /**
         * medicineTotal
         */
        private int medicineTotal;

        /**
         * fractionSub is an int, so a missing value reads 0.
         */
        public int getFractionSub() {
            return fractionSub;
        }

        public void setFractionSub(int fractionSub) {
            this.fractionSub = fractionSub;
        }

        public String getTongueFurColour() {
            return tongueFurColour;
        }

        public void setTongueFurColour(String tongueFurColour) {
            this.tongueFurColour = tongueFurColour;
        }

        public String getExplanation() {
            return explanation;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public String getSubImage() {
            return subImage;
        }

        public void setSubImage(String subImage) {
            this.subImage = subImage;
        }

        /**
         * physiqueCode and physique are separate Strings, and setting one does not update the
         * other. The same holds for physiqueIntervention and physiqueInterventionCode.
         */
        public String getPhysiqueCode() {
            return physiqueCode;
        }

        public void setPhysiqueCode(String physiqueCode) {
            this.physiqueCode = physiqueCode;
        }

        public String getPhysiqueIntervention() {
            return physiqueIntervention;
        }

        public void setPhysiqueIntervention(String physiqueIntervention) {
            this.physiqueIntervention = physiqueIntervention;
        }

        public String getTongueFurQuality() {
            return tongueFurQuality;
        }

        public void setTongueFurQuality(String tongueFurQuality) {
            this.tongueFurQuality = tongueFurQuality;
        }

        public String getPhysique() {
            return physique;
        }

        public void setPhysique(String physique) {
            this.physique = physique;
        }

        /**
         * traceId and mchId are Strings, so identifiers with leading zeros are kept as written.
         */
        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        /**
         * foodWorse, foodBetter and food are three independent Strings; none is computed from the
         * others.
         */
        public String getFoodWorse() {
            return foodWorse;
        }

        public void setFoodWorse(String foodWorse) {
            this.foodWorse = foodWorse;
        }

        /**
         * medicineFurQuality, medicineShape, medicineFurColour, medicineColour and medicineTotal
         * are ints, while medicine itself is a String. The getters return the stored number
         * without any sum, so medicineTotal is not derived from the other four here.
         */
        public int getMedicineFurQuality() {
            return medicineFurQuality;
        }

        public void setMedicineFurQuality(int medicineFurQuality) {
            this.medicineFurQuality = medicineFurQuality;
        }

        public String getSubDiagProjectDetail() {
            return subDiagProjectDetail;
        }

        public void setSubDiagProjectDetail(String subDiagProjectDetail) {
            this.subDiagProjectDetail = subDiagProjectDetail;
        }

        public int getMedicineShape() {
            return medicineShape;
        }

        public void setMedicineShape(int medicineShape) {
            this.medicineShape = medicineShape;
        }

        /**
         * medicine is the String member of the medicine-prefixed group and starts null.
         */
        public String getMedicine() {
            return medicine;
        }

        public void setMedicine(String medicine) {
            this.medicine = medicine;
        }

        public int getMedicineFurColour() {
            return medicineFurColour;
        }

        public void setMedicineFurColour(int medicineFurColour) {
            this.medicineFurColour = medicineFurColour;
        }

        public int getMedicineColour() {
            return medicineColour;
        }

        public void setMedicineColour(int medicineColour) {
            this.medicineColour = medicineColour;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        /**
         * tongueColour, tongueShape, tongueFurColour and tongueFurQuality are Strings, while the
         * medicine-prefixed fields of similar names are ints.
         */
        public String getTongueColour() {
            return tongueColour;
        }

        public void setTongueColour(String tongueColour) {
            this.tongueColour = tongueColour;
        }

        /**
         * tongueImage and subImage are held as separate Strings and returned as stored.
         */
        public String getTongueImage() {
            return tongueImage;
        }

        public void setTongueImage(String tongueImage) {
            this.tongueImage = tongueImage;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getFoodBetter() {
            return foodBetter;
        }

        public void setFoodBetter(String foodBetter) {
            this.foodBetter = foodBetter;
        }

        /**
         * nursing and sign are plain Strings with no format enforced.
         */
        public String getNursing() {
            return nursing;
        }

        public void setNursing(String nursing) {
            this.nursing = nursing;
        }

        public String getTongueShape() {
            return tongueShape;
        }

        public void setTongueShape(String tongueShape) {
            this.tongueShape = tongueShape;
        }

        /**
         * healthPlanId is a long here but an int in RegulatePlanInfoBean's trace type. For
         * example, 3000000000 fits this field but exceeds the int limit of 2147483647 there.
         */
        public long getHealthPlanId() {
            return healthPlanId;
        }

        /**
         * Takes a long; an int argument widens automatically, so values from the int-typed trace
         * type copy in without a cast.
         */
        public void setHealthPlanId(long healthPlanId) {
            this.healthPlanId = healthPlanId;
        }

        public String getFood() {
            return food;
        }

        public void setFood(String food) {
            this.food = food;
        }

        /**
         * subDiagProject and subDiagProjectDetail are distinct Strings with no link kept between
         * them.
         */
        public String getSubDiagProject() {
            return subDiagProject;
        }

        public void setSubDiagProject(String subDiagProject) {
            this.subDiagProject = subDiagProject;
        }

        public String getPhysiqueInterventionCode() {
            return physiqueInterventionCode;
        }

        public void setPhysiqueInterventionCode(String physiqueInterventionCode) {
            this.physiqueInterventionCode = physiqueInterventionCode;
        }

        /**
         * result and explanation are both free Strings returned as stored; nothing here builds one
         * from the other.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * medicineTotal starts at 0 and changes only through setMedicineTotal.
         */
        public int getMedicineTotal() {
            return medicineTotal;
        }

        public void setMedicineTotal(int medicineTotal) {
            this.medicineTotal = medicineTotal;
        }
    }
}
