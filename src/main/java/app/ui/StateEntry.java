/*
 * Immutable ResourceEntry holding two resource requests with a flag word, a code and a label, all
 * set once in the constructor.
 */
package app.ui;

import request.ResourceRequest;

public final class StateEntry implements ResourceEntry
{
	public final int flags;
	public final int code;
	public final String label;
	public final ResourceRequest first, second;


	public StateEntry(ResourceRequest first, ResourceRequest second, int flag, int code, String label)
	{
		this.first = first;
		this.second = second;
		this.flags = flag;
		this.code = code;
		this.label = label;
	}
}
