/*
 * Immutable flag holding a code and two booleans, with five shared instances.
 */
package app.flags;

public final class StateFlag {

    public final int code;
    public final boolean enabled;
    public final boolean visible;

    public static final StateFlag FIRST = new StateFlag(0, true, false);
    public static final StateFlag SECOND = new StateFlag(2, false, false);
    public static final StateFlag THIRD = new StateFlag(3, true, false);
    public static final StateFlag FOURTH = new StateFlag(4, true, false);
    /**
     * Lists the flags in code order 0 to 4, so VALUES[n].code equals n; the code-1 flag exists
     * only here and is the only one with visible set.
     */
    public static final StateFlag[] VALUES = new StateFlag[]{FIRST, new StateFlag(1, true, true), SECOND, THIRD, FOURTH};

    public StateFlag(int code, boolean enabled, boolean visible) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
    }
}
