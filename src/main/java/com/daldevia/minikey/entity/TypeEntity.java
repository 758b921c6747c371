/*
 * Holds the convenience category reply in three levels: the reply itself, a list of types each
 * with a name, and under each type a list of subtypes with an int id, a name and a photo.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 便民信息分类 (/convenience/type)
 */
public class TypeEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<TypesBean> types;

        public List<TypesBean> getTypes() {
            return types;
        }

        public static class TypesBean {
            String typeName;
            List<SubTypesBean> subTypes;

            public String getTypeName() {
                return typeName;
            }

            public List<SubTypesBean> getSubTypes() {
                return subTypes;
            }

            public static class SubTypesBean {
                /**
                 * An int here, while ids in the information entries, such as infoId, are Strings.
                 */
                int subId;
                String subName;
                String subPhoto;

                public int getSubId() {
                    return subId;
                }

                public String getSubName() {
                    return subName;
                }

                public String getSubPhoto() {
                    return subPhoto;
                }
            }
        }
    }
}
