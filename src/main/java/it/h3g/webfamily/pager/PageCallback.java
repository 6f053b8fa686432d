package it.h3g.webfamily.pager;

/**
 * Interface used for communication between a given PagerItemFragment and the Pager Fragment using it.
 */
public interface PageCallback {

    /**
     * Returns the current loading status to the Pager
     *
     * @param complete       the progress
     * @param requestTypeIds the current request type ids
     */
    void update(int complete, int requestTypeIds);

    /**
     * Signal to the Pager that the given request type ids must be reset
     *
     * @param requestTypeIds the request type ids to be reset
     */
    void reset(int requestTypeIds);

    /**
     * Signal to the Pager that the given request type ids have been invalidated
     *
     * @param requestTypeIds the invalidated request type ids
     */
    void invalidate(int requestTypeIds);
}
