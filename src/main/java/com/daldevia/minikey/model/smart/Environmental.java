package com.daldevia.minikey.model.smart;

/**
 * Holds environmental readings and builds display strings for them. Each display string treats a
 * value of exactly 0 as missing and shows "--".
 */
public class Environmental {
    public float temperature;
    public float co2;
    public float pm;
    public float humidity;
    public float formaldehhde;

    public String getTemperatureString() {
        // For example, 23.5 gives "23.5 ℃", and 0 gives the placeholder padded with trailing
        // spaces.
        return temperature == 0 ? "-- ℃     " : temperature + " ℃";
    }

    public String getPmString() {
        return "Pm：" + (pm == 0 ? "--" : "" + pm);
    }

    public String getCO2String() {
        return "二氧化碳：" + (co2 == 0 ? "--" : "" + co2);
    }

    public String getHumidityString() {
        // The % suffix is added only when a value is present, so 45 gives "45.0%".
        return "环境湿度：" + (humidity == 0 ? "--" : "" + humidity + "%");
    }

    public String getFormaldehydeString() {
        return "家装污染：" + (formaldehhde == 0 ? "--" : "" + formaldehhde);
    }
}
