package e4;

public abstract class BrowserHistoryDao {
}
