package com.solririo.laiai.ui.activity.medicinal;

import java.io.Serializable;

/**
 * Mode passed to SkipUtil; START_ values begin a new test, while the _TESTING and PROGRESS_TONGUE
 * values resume one.
 */
public enum PhysiqueTestType implements Serializable {

    CREAT_ROLE,//只是创建角色
    START_OVERALL,//开始综合答
    START_SIMPLE, //开始简易答
    SEX,//修改性别
    NIKE_NAME,//修改昵称
    AGE,//修改年龄
    STATURE,//身高
    WEIGHT,//体重
    PREGNANCY_PREPARATION,//备孕
    PREGNANT,//怀孕
    PROGRESS_PHYSIQUETEST,//进度恢复-性别
    QUESTION_TESTING,//问诊中
    PROGRESS_TONGUE,//进度恢复-舌象
    TONGUE_TESTING,//检测进行中
    TONGUE_SECOND,//第二张舌象
    QUESTION_SECOND,//问诊二

    OVERALL_TESTING,    //综合答的
    SIMPLE_TESTING,     //简易答的

    DELETE_ROLE,
    SYMPTOM,//症状

}
