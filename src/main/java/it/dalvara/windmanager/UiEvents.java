/*
 * Bundles one SingleLiveEvent per UI signal; the fields have no initializers, so each is null
 * until assigned.
 */
package it.dalvara.windmanager;

public class UiEvents
{
    public SingleLiveEvent<Boolean> loadingEvent;
    public SingleLiveEvent<Boolean> finishedEvent;
    public SingleLiveEvent<Boolean> retryEvent;
    public SingleLiveEvent<Throwable> errorEvent;
    public SingleLiveEvent<Object> resultEvent;
}
