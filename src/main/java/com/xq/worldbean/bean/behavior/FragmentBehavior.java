/*
 * Holds a fragment class name and an arguments Bundle, and builds an Android support Fragment from
 * them by reflection. createFragment loads the class by its name, calls its no-arg constructor and
 * attaches the arguments when they are present.
 */
package com.xq.worldbean.bean.behavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.Constructor;

/**
 * 用于Fragment的行为
 *
 */
public interface FragmentBehavior<T extends FragmentBehavior> extends BaseBehavior<T> {

    String getFragmentName();

    default T setFragmentName(String fragmentName) {
        return (T) this;
    }

    Bundle getFragmentArguments();

    default T setFragmentArguments(Bundle fragmentArguments) {
        return (T) this;
    }

    default Fragment createFragment() {
        try {
            // Any failure, such as an unknown class name, no no-arg constructor or a class that is
            // not a Fragment, is printed and yields null.
            Class<?> clazz = Class.forName(getFragmentName());
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            // Lets private or package-private no-arg constructors be called.
            constructor.setAccessible(true);
            Fragment fragment = (Fragment) constructor.newInstance();
            if (getFragmentArguments() != null) {
                fragment.setArguments(getFragmentArguments());
            }
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
