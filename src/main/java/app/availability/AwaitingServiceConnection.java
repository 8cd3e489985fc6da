package app.availability;

/**
 * The advertising-id client's name for BlockingServiceConnection.
 */
public class AwaitingServiceConnection extends BlockingServiceConnection {
}
