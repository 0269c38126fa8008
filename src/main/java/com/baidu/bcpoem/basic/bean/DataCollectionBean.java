/*
 * Carries a day string, an hour value and a request flag, plus two Gson helpers that turn any
 * object into JSON and back.
 */
package com.baidu.bcpoem.basic.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class DataCollectionBean implements Serializable {
    private String day;
    private int random_hour;
    private boolean isRequest;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getRandom_hour() {
        return random_hour;
    }

    public void setRandom_hour(int random_hour) {
        this.random_hour = random_hour;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    /**
     * Json to object
     */
    public <T> T json2Object(String json, Class<T> cls) {
        // Builds a new default Gson on every call and reads no field of this bean, so JSON keys
        // follow the Java field names as written, such as random_hour.
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, cls);
    }

    /**
     * Object to json
     */
    public String object2Json(Object object) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(object);
    }
}
