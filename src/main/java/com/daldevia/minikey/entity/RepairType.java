/*
 * Holds one repair category with its id, name and photo, plus the types under it, each a TypesBean
 * with an id and a name.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 报修分类: categoryId "1" 个人维修, "2" 公共维修
 */
public class RepairType {
    /**
     * A String, so the values "1" and "2" must be matched as text, not as numbers.
     */
    String categoryId;
    String categoryName;
    String categoryPhoto;
    List<TypesBean> types;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPhoto() {
        return categoryPhoto;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class TypesBean {
        String typeId;
        String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
