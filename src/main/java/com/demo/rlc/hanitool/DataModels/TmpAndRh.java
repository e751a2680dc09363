/*
 * Holds a temperature and humidity reading together with an earlier pair, all as boxed Float
 * fields with plain getters and setters; TemperatureGridAdapter and HumidityGridAdapter read the
 * current pair to fill their cells.
 */
package com.demo.rlc.hanitool.DataModels;

import android.os.Parcel;
import android.os.Parcelable;

public class TmpAndRh implements Parcelable {

    private Float temperature;
    private Float humidity;
    private Float oldTmp, oldHum;


    public static final Creator<TmpAndRh> CREATOR = new Creator<TmpAndRh>() {
        @Override
        public TmpAndRh createFromParcel(Parcel in) {
            return new TmpAndRh(in);
        }

        @Override
        public TmpAndRh[] newArray(int size) {
            return new TmpAndRh[size];
        }
    };

    /**
     * Arguments run current temperature, current humidity, then the earlier temperature and
     * humidity; any of them may be null, and the matching getter then returns null.
     */
    public TmpAndRh(Float temperature, Float humidity, Float oldTmp, Float oldHum) {
        this.temperature = temperature;
        this.humidity = humidity;
        this.oldTmp = oldTmp;
        this.oldHum = oldHum;
    }

    protected TmpAndRh(Parcel in) {

    }


    public Float getTemperature() {
        return temperature;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public Float getHumidity() {
        return humidity;
    }

    public void setHumidity(Float humidity) {
        this.humidity = humidity;
    }

    public Float getOldTmp() {
        return this.oldTmp;
    }

    /**
     * Takes a primitive float, so unlike setTemperature this setter can never store null;
     * setOldHum below works the same way.
     */
    public void setOldTmp(float temperature) {
        this.oldTmp = temperature;
    }

    public Float getOldHum() {
        return this.oldHum;
    }

    public void setOldHum(float humidity) {
        this.oldHum = humidity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
