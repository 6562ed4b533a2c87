// Stand-in for Pehkui 3 (not the real library): only what the mod calls.
package virtuoel.pehkui.api;

public class ScaleTypes {
	public static final ScaleType BASE = new ScaleType();
}
