package app.loader;

public class Switch extends Holder {
    /**
     * Built by the no-argument constructor, so it stays disabled.
     */
    public static final Switch OFF = new Switch();
    public static final Switch ON = new Switch(true);
    /**
     * Set only by the constructors.
     */
    private boolean enabled;

    // The argument is ignored: this constructor always enables.
    public Switch(boolean enabled) {
        this.enabled = true;
    }

    public Switch() {
        this.enabled = false;
    }
}
