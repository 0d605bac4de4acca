package unnamed;

public interface JobHandle {
    void dispose();
}
