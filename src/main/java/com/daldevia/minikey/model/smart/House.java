/*
 * Describes a house with its id, name, city name, estate name, a DISTURBING value and a SELECT
 * string. These can be read directly or through getters and setters. Page carries the houses with
 * a default house id and an ALL_DISTURBING value. Entity binds Page into MinikeyModel so a
 * response has a concrete type to parse into. Both classes render their fields as text in
 * toString.
 */
package com.daldevia.minikey.model.smart;

import com.daldevia.minikey.golbal.MinikeyModel;

import java.util.List;

public class House{

    @Override
    public String toString() {
        // String fields are quoted, and a null shows as null, e.g. House{DISTURBING=0, HOUSE_ID=5,
        // HOUSE_NAME='A', CITY_NAME='null', ...}.
        return "House{" +
                "DISTURBING=" + DISTURBING +
                ", HOUSE_ID=" + HOUSE_ID +
                ", HOUSE_NAME='" + HOUSE_NAME + '\'' +
                ", CITY_NAME='" + CITY_NAME + '\'' +
                ", VIL_NAME='" + VIL_NAME + '\'' +
                ", SELECT='" + SELECT + '\'' +
                '}';
    }

    public int getDISTURBING() {
        return DISTURBING;
    }

    public void setDISTURBING(int DISTURBING) {
        this.DISTURBING = DISTURBING;
    }

    public int getHOUSE_ID() {
        return HOUSE_ID;
    }

    public void setHOUSE_ID(int HOUSE_ID) {
        this.HOUSE_ID = HOUSE_ID;
    }

    public String getHOUSE_NAME() {
        return HOUSE_NAME;
    }

    public void setHOUSE_NAME(String HOUSE_NAME) {
        this.HOUSE_NAME = HOUSE_NAME;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getVIL_NAME() {
        return VIL_NAME;
    }

    public void setVIL_NAME(String VIL_NAME) {
        this.VIL_NAME = VIL_NAME;
    }

    public String getSELECT() {
        return SELECT;
    }

    public void setSELECT(String SELECT) {
        this.SELECT = SELECT;
    }

    /**
     * The fields are public, and the accessors above read and write these same fields with no
     * checks.
     */
    public int DISTURBING;
    public int HOUSE_ID ; // 房屋id
    public String HOUSE_NAME;
    public String CITY_NAME; // 城市名称
    public String VIL_NAME; // 小区名称
    public String SELECT;


    public   static class Page{
        @Override
        public String toString() {
            // houses prints through List.toString, which calls House.toString for each element, or
            // shows null when unset.
            return "Page{" +
                    "ALL_DISTURBING=" + ALL_DISTURBING +
                    ", DEF_HOUSE_ID=" + DEF_HOUSE_ID +
                    ", houses=" + houses +
                    '}';
        }

        public int getALL_DISTURBING() {
            return ALL_DISTURBING;
        }

        public void setALL_DISTURBING(int ALL_DISTURBING) {
            this.ALL_DISTURBING = ALL_DISTURBING;
        }

        public int getDEF_HOUSE_ID() {
            return DEF_HOUSE_ID;
        }

        public void setDEF_HOUSE_ID(int DEF_HOUSE_ID) {
            this.DEF_HOUSE_ID = DEF_HOUSE_ID;
        }

        public List<House> getHouses() {
            return houses;
        }

        public void setHouses(List<House> houses) {
            this.houses = houses;
        }

        public int ALL_DISTURBING;
        public int DEF_HOUSE_ID; // 默认房屋id


        public List<House> houses;

    }

    /**
     * Lets a house-list reply be parsed with Page as its payload type.
     */
    public  static class Entity extends MinikeyModel<Page>{ }


}
