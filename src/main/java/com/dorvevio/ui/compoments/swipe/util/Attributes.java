package com.dorvevio.ui.compoments.swipe.util;

/**
 * Holds swipe options. Mode decides whether opening one item closes the others.
 */
public class Attributes {

    /**
     * SwipeLayout's mode which means whether there has more than one items open,
     * Default value is <code>Mode -> Single</code>
     */
    public enum Mode {
        /**
         * It means only one item can be open, other item will close.
         */
        Single,

        /**
         * It means more than one item still open.
         */
        Multiple
    }
}
