/*
 * Holds a dimension filter, with a required Dimension key and required values, and converts it to
 * and from the SDK's DimensionValues. The key crosses as an SDK enum constant through Dimension's
 * wrap and unwrap, while the values cross as plain strings through the Value newtype. ReadOnly
 * getters always succeed, and asReadOnly returns the values as a List in their original order.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.billing.model
import zio.aws.core.BuilderHelper
import zio.ZIO

/** @param key
  *   The dimension to filter by.
  * @param values
  *   The values of that dimension to keep.
  */
final case class DimensionValues(key: Dimension, values: Iterable[primitives.Value]) {
  /**
   * Key and values are set unconditionally; the values keep the iteration order of the given
   * Iterable.
   */
  def buildAwsValue(): model.DimensionValues = {
    import DimensionValues.zioAwsBuilderHelper.BuilderOps
    model.DimensionValues
      .builder()
      .key(key.unwrap)
      .values(values.map(item => primitives.Value.unwrap(item)).asJavaCollection)
      .build()
  }

  def asReadOnly: DimensionValues.ReadOnly = DimensionValues.wrap(buildAwsValue())
}
object DimensionValues {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.DimensionValues] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DimensionValues = DimensionValues(key, values)
    def key: Dimension
    def values: List[primitives.Value]
    /** Both fields are required, so these getters never fail. */
    def getKey: ZIO[Any, Nothing, Dimension] = ZIO.succeed(key)
    def getValues: ZIO[Any, Nothing, List[primitives.Value]] = ZIO.succeed(values)
  }

  private final class Wrapper(impl: model.DimensionValues) extends ReadOnly {
    /**
     * Dimension.wrap maps the SDK key constant, so a key the SDK did not recognise arrives as
     * UNKNOWN_TO_SDK_VERSION.
     */
    override val key: Dimension = Dimension.wrap(impl.key())
    override val values: List[primitives.Value] =
      impl.values().asScala.map(item => zio.prelude.Newtype.unsafeWrap(primitives.Value)(item)).toList
  }
  def wrap(impl: model.DimensionValues): ReadOnly = new Wrapper(impl)
}
