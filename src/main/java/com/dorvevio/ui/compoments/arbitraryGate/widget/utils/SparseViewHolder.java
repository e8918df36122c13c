package com.dorvevio.ui.compoments.arbitraryGate.widget.utils;

/**
 * The door panel's name for the keyboard's view cache: getView finds a child by id once and keeps
 * it in a SparseArray held in the root view's tag.
 */
public class SparseViewHolder extends com.dorvevio.ui.compoments.keyboard.SparseViewHolder {
}
