package callback;

/** The measuring actions an AR scene fragment answers. */
public interface ArSceneCallbacks {
    void removeAll();

    void addPoint();

    void resetScene();

    void rollback();

    void takePhoto();
}
