// Stand-in for the client kernel: what the kernel runs on an event.
package so.kernel.core;

public interface RuleInterface {
	void execute(KernelEvent e);
}
