// Stand-in for Pehkui 3 (not the real library): only what the mod calls.
package virtuoel.pehkui.api;

import java.util.function.DoubleBinaryOperator;

public class ScaleOperations {
	public static final DoubleBinaryOperator ADD = Double::sum;
}
