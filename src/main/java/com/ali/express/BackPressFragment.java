package com.ali.express;

/**
 * Fragments implementing this get the Back press before the host handles it.
 */
public interface BackPressFragment {

    /**
     * @return true if Fragment has consumed the Back Press event
     */
    boolean handleBackPress();
}
