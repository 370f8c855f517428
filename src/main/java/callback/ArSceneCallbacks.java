package callback;

/** The measuring actions an AR scene fragment answers. */
public interface ArSceneCallbacks {
    void removeAll();

    void clearPlanes();

    void resetScene();

    void hideDistanceGuide();

    void takePhoto();
}
