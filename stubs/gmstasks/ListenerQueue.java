package gmstasks;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stands for the gms Tasks listener queue (QueuedTask.flushListeners hands its entries on). */
public final class ListenerQueue extends ConcurrentLinkedQueue<SuccessListenerEntry> {
}
