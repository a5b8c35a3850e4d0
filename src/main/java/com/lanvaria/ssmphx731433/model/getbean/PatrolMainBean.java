/*
 * Pairs a patrol name with an int warn value; warn defaults to 0 and patrolName to null until
 * their setters run.
 */
package com.lanvaria.ssmphx731433.model.getbean;

import com.lanvaria.ssmphx731433.model.BaseModel;

public class PatrolMainBean extends BaseModel {
    private String patrolName;
    private int warn;

    public String getPatrolName() {
        return patrolName;
    }

    public void setPatrolName(String patrolName) {
        this.patrolName = patrolName;
    }

    public int getWarn() {
        return warn;
    }

    public void setWarn(int warn) {
        this.warn = warn;
    }
}
