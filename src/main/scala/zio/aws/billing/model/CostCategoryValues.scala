/*
 * Holds a cost category filter, with a required key and required values, and converts it to and
 * from the SDK's CostCategoryValues. buildAwsValue unwraps the newtypes onto the builder. wrap
 * copies the SDK strings back into newtypes as a List, and ReadOnly exposes them through getters
 * that cannot fail. asReadOnly passes through the SDK object, so any Iterable of values comes back
 * as a List.
 */
package zio.aws.billing.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.billing.model
import zio.aws.core.BuilderHelper
import zio.ZIO

/** @param key
  *   The cost category to filter by.
  * @param values
  *   The values of that cost category to keep.
  */
final case class CostCategoryValues(key: primitives.CostCategoryName, values: Iterable[primitives.Value]) {
  /**
   * Both setters are always called; there is no Absent case, and an empty values collection is
   * sent as an empty list.
   */
  def buildAwsValue(): model.CostCategoryValues = {
    import CostCategoryValues.zioAwsBuilderHelper.BuilderOps
    model.CostCategoryValues
      .builder()
      .key(primitives.CostCategoryName.unwrap(key))
      .values(values.map(item => primitives.Value.unwrap(item)).asJavaCollection)
      .build()
  }

  def asReadOnly: CostCategoryValues.ReadOnly = CostCategoryValues.wrap(buildAwsValue())
}
object CostCategoryValues {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CostCategoryValues] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CostCategoryValues = CostCategoryValues(key, values)
    def key: primitives.CostCategoryName
    def values: List[primitives.Value]
    /** Both fields are required, so these getters never fail. */
    def getKey: ZIO[Any, Nothing, primitives.CostCategoryName] = ZIO.succeed(key)
    def getValues: ZIO[Any, Nothing, List[primitives.Value]] = ZIO.succeed(values)
  }

  private final class Wrapper(impl: model.CostCategoryValues) extends ReadOnly {
    /**
     * unsafeWrap puts the SDK string into the newtype without running any check on it.
     */
    override val key: primitives.CostCategoryName = zio.prelude.Newtype.unsafeWrap(primitives.CostCategoryName)(impl.key())
    override val values: List[primitives.Value] =
      impl.values().asScala.map(item => zio.prelude.Newtype.unsafeWrap(primitives.Value)(item)).toList
  }
  def wrap(impl: model.CostCategoryValues): ReadOnly = new Wrapper(impl)
}
