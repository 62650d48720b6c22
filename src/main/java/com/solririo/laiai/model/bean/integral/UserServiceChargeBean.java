/*
 * Holds service charge figures: the accumulated charge, the convertible charge, convertible points
 * and consumed points, all as doubles.
 */
package com.solririo.laiai.model.bean.integral;

import java.io.Serializable;

public class UserServiceChargeBean implements Serializable {

    public double cumulativeServiceCharge;
    public double convertiblePoints;
    public double convertibleServiceCharge;
    public double consumePoints;


}
