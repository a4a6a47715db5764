package rotate;

/**
 * Holds the two-finger angle taken when a gesture begins.
 */
public class AngleTracker {
    private float startAngle;

    public void set(float angle) {
        this.startAngle = angle;
    }

    /**
     * Degrees turned from the held angle to the given one, folded into -180..180 so a line that
     * crosses the atan2 seam (179 to -179) counts as 2 degrees, not -358.
     */
    public static float computeDelta(AngleTracker tracker, float angle) {
        // E.g. start 170 and angle -170 give -340, folded to 20. The loops also fold any extra
        // whole turns.
        float delta = angle - tracker.startAngle;
        while (delta > 180f) {
            delta -= 360f;
        }
        while (delta < -180f) {
            delta += 360f;
        }
        return delta;
    }
}
