/*
 * BaseHandler subclass that only forwards its HandlerContext to the superclass constructor.
 */
package unnamed;

public final class DefaultHandler extends BaseHandler {

   public DefaultHandler(HandlerContext context) {
      super(context);
   }
}
