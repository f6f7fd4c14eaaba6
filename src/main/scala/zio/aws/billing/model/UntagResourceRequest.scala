/*
 * Converts between an immutable Scala request that removes tag keys from a resource and the
 * billing SDK's builder-made request. buildAwsValue unwraps the newtypes into the SDK builder,
 * wrap exposes an SDK request through ReadOnly, asEditable turns that view back into the case
 * class, and asReadOnly chains buildAwsValue then wrap.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.billing.model
import zio.ZIO
import zio.aws.core.BuilderHelper
final case class UntagResourceRequest(resourceArn: primitives.ResourceArn, resourceTagKeys: Iterable[primitives.ResourceTagKey]) { self => 
  def buildAwsValue(): model.UntagResourceRequest = {
    import UntagResourceRequest.zioAwsBuilderHelper.BuilderOps
    // Each tag key is unwrapped to its raw string and handed over as a Java collection, so an
    // empty Iterable gives an empty collection.
    model
      .UntagResourceRequest
      .builder()
      .resourceArn(primitives.ResourceArn.unwrap(resourceArn))
      .resourceTagKeys(resourceTagKeys.map(item => primitives.ResourceTagKey.unwrap(item)).asJavaCollection)
      .build()
  }
  /**
   * Each call builds a fresh SDK request and wraps it.
   */
  def asReadOnly: UntagResourceRequest.ReadOnly = UntagResourceRequest.wrap(buildAwsValue())
}
object UntagResourceRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UntagResourceRequest] = BuilderHelper.apply
  trait ReadOnly { self => 
    /**
     * The List from the view fills the Iterable field directly.
     */
    def asEditable: UntagResourceRequest = UntagResourceRequest(resourceArn, resourceTagKeys)
    def resourceArn: primitives.ResourceArn
    def resourceTagKeys: List[primitives.ResourceTagKey]
    /**
     * Both fields are non-optional, so these getters never fail.
     */
    def getResourceArn: zio.ZIO[Any, Nothing, primitives.ResourceArn] = ZIO.succeed(resourceArn)
    def getResourceTagKeys: zio.ZIO[Any, Nothing, List[primitives.ResourceTagKey]] = ZIO.succeed(resourceTagKeys)
  }
  final private class Wrapper(impl: model.UntagResourceRequest) extends zio.aws.billing.model.UntagResourceRequest.ReadOnly {
    /**
     * The SDK's ARN string is wrapped without newtype validation.
     */
    override val resourceArn: primitives.ResourceArn = zio.prelude.Newtype.unsafeWrap(primitives.ResourceArn)(impl.resourceArn())
    /**
     * Converted once when the wrapper is built, so later reads return the same List; unsafeWrap
     * takes the SDK strings as they are, without newtype checks.
     */
    override val resourceTagKeys: List[primitives.ResourceTagKey] = impl.resourceTagKeys().asScala.map(item => zio.prelude.Newtype.unsafeWrap(primitives.ResourceTagKey)(item)).toList
  }
  def wrap(impl: model.UntagResourceRequest): zio.aws.billing.model.UntagResourceRequest.ReadOnly = new Wrapper(impl)
}
