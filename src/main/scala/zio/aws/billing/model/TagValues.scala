/*
 * Holds a tag filter, with a required tag key and required values, and converts it to and from the
 * SDK's TagValues. buildAwsValue unwraps the TagKey and Value newtypes to strings for the builder.
 * wrap rewraps the SDK strings unchecked and turns the Java list into a Scala List. The ReadOnly
 * getters always succeed because both fields are required.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.billing.model
import zio.aws.core.BuilderHelper
import zio.ZIO

/** @param key
  *   The tag key to filter by.
  * @param values
  *   The values of that tag to keep.
  */
final case class TagValues(key: primitives.TagKey, values: Iterable[primitives.Value]) {
  /**
   * Key and values are always set; given values ("billing"), the SDK object holds the Java list
   * ["billing"].
   */
  def buildAwsValue(): model.TagValues = {
    import TagValues.zioAwsBuilderHelper.BuilderOps
    model.TagValues
      .builder()
      .key(primitives.TagKey.unwrap(key))
      .values(values.map(item => primitives.Value.unwrap(item)).asJavaCollection)
      .build()
  }

  def asReadOnly: TagValues.ReadOnly = TagValues.wrap(buildAwsValue())
}
object TagValues {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TagValues] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TagValues = TagValues(key, values)
    def key: primitives.TagKey
    def values: List[primitives.Value]
    /** Both fields are required, so these getters never fail. */
    def getKey: ZIO[Any, Nothing, primitives.TagKey] = ZIO.succeed(key)
    def getValues: ZIO[Any, Nothing, List[primitives.Value]] = ZIO.succeed(values)
  }

  private final class Wrapper(impl: model.TagValues) extends ReadOnly {
    /**
     * The SDK's key string is wrapped as is with no check; values keep the SDK list's order.
     */
    override val key: primitives.TagKey = zio.prelude.Newtype.unsafeWrap(primitives.TagKey)(impl.key())
    override val values: List[primitives.Value] =
      impl.values().asScala.map(item => zio.prelude.Newtype.unsafeWrap(primitives.Value)(item)).toList
  }
  def wrap(impl: model.TagValues): ReadOnly = new Wrapper(impl)
}
