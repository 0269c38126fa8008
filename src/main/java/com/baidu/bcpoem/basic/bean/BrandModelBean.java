package com.baidu.bcpoem.basic.bean;

import java.util.List;

/**
 * A phone brand a pad can pose as, with its models.
 */
public class BrandModelBean {

    private String brand;
    /**
     * Null when the answer has no models, so check before looping over it.
     */
    private List<ModelBean> models;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public List<ModelBean> getModels() {
        return models;
    }

    public void setModels(List<ModelBean> models) {
        this.models = models;
    }

    /**
     * Static, so a model can be created without a BrandModelBean instance.
     */
    public static class ModelBean {
        private String model;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }
}
