package listener;

/** The measuring actions ARActivity's buttons hand to the AR fragment on screen. */
public interface IARAction {
    void addPoint();

    void rollback();

    void removeAll();

    void takePhoto();
}
