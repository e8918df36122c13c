package com.dorvevio.ui.compoments.swipe.interfaces;

/**
 * The layout id is looked up per position, so rows may use different swipe layouts.
 */
public interface SwipeAdapterInterface {

    /**
     * Notify the views in the adapter that the data have changed.
     */
    public void notifyDatasetChanged();

    /**
     * Called to return the id of the swipe layout for the given position, for example
     * <code>return R.id.swipe_layout</code>.
     *
     * @param position list position
     * @return resource id of the SwipeLayout
     */
    public int getSwipeLayoutResourceId(int position);

}
