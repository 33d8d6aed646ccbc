package unnamed;

public interface ym0 extends kotlin.jvm.functions.Function2 {
}
