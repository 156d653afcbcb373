package channel;

/**
 * Play state of one channel: its index in its group, its name (label) and the position of the
 * source (url) it plays, -1 when it plays none.
 */
public class LiveStateHolder {
    public int index;
    public String label;
    private final int sourcePosition;

    public LiveStateHolder(int index, String label, int sourcePosition) {
        this.index = index;
        this.label = label;
        this.sourcePosition = sourcePosition;
    }

    public boolean isActive() {
        return sourcePosition >= 0;
    }

    public int position() {
        return sourcePosition;
    }
}
