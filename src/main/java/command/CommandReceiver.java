package command;

/** Takes the player's numbered commands. */
public interface CommandReceiver {
    void handleCommand(int command);
}
