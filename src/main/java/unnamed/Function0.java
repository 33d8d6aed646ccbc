package unnamed;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
