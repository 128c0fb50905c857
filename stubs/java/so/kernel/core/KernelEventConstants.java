// Stand-in for the client kernel: the events a rule can be put on.
package so.kernel.core;

public interface KernelEventConstants {
	int DATA_VERIFY = 1;
}
