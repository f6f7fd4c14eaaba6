package zio.aws.billing.model

import zio.ZIO
import zio.prelude.data.Optional
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper

/** Use Expression to filter by cost or by usage. There are two patterns:
  *
  *   - Simple dimension values
  *
  *     - You can set the dimension name and values together in a single
  *       Expression structure. For example, you can filter by Service = Amazon
  *       Elastic Compute Cloud - Compute.
  *
  *   - Compound dimension values with logical operations
  *
  *     - You can use multiple Expression structures with the logical
  *       operations AND or OR, along with the Expression NOT operator to create
  *       a new Expression structure to refine your list of dimension values.
  *       For example, you can use AND to create something like the following
  *       expression: Service = Amazon Elastic Compute Cloud - Compute AND
  *       Amazon Elastic Storage. You can also use nested expressions to create
  *       refined filters. For example, consider the following expression:
  *       Expression: \{ AND: [ \{ Or: [\{Dimension: \{Key: Service,
  *       Values:["AmazonEC2"] \}\}, \{Dimension: \{ Key: Service, Values:
  *       ["Amazon Elastic Storage"]\}\} \] \}, \{ Dimension: \{ Key: Usage
  *       Type, Values: ["DataTransfer"] \}\} \]\}
  *
  * Valid values for Key are AZ | INSTANCE_TYPE | LINKED_ACCOUNT | OPERATION |
  * PURCHASE_TYPE | SERVICE | USAGE_TYPE | TENANCY | RECORD_TYPE |
  * LEGAL_ENTITY_NAME | DEPLOYMENT_OPTION | DATABASE_ENGINE | CACHE_ENGINE |
  * INSTANCE_TYPE_FAMILY | REGION | BILLING_ENTITY | RESERVATION_ID |
  * SAVINGS_PLANS_TYPE | SAVINGS_PLAN_ARN | OPERATING_SYSTEM
  *
  * @param dimensions
  *   The specific \Dimension\ as \Dimension:Value\.
  * @param tags
  *   The specific \Tag\ as \Tag:Value\.
  * @param costCategories
  *   The filter that's based on \CostCategory\ values.
  * @param timeRange
  *   The time range for filtering billing data. The date format for the
  *   start/end values is YYYY-MM-DD.
  */
final case class Expression(
  dimensions: Optional[DimensionValues] = Optional.Absent,
  tags: Optional[TagValues] = Optional.Absent,
  costCategories: Optional[CostCategoryValues] = Optional.Absent,
  timeRange: Optional[TimeRange] = Optional.Absent
) {

  /** Turns this case class into a value that can be used in AWS SDK calls.
    */
  def buildAwsValue(): software.amazon.awssdk.services.billing.model.Expression = {
    import Expression.zioAwsBuilderHelper.BuilderOps
    // Each Absent field is skipped, so the SDK builder leaves that field unset instead of
    // receiving an empty value.
    software.amazon.awssdk.services.billing.model.Expression
      .builder()
      .optionallyWith(dimensions.map(value => value.buildAwsValue()))(_.dimensions)
      .optionallyWith(tags.map(value => value.buildAwsValue()))(_.tags)
      .optionallyWith(costCategories.map(value => value.buildAwsValue()))(_.costCategories)
      .optionallyWith(timeRange.map(value => value.buildAwsValue()))(_.timeRange)
      .build()
  }

  /**
   * Builds a new SDK object on every call and wraps it, so the view is detached from later copies
   * made with this case class.
   */
  def asReadOnly: Expression.ReadOnly = Expression.wrap(buildAwsValue())
}
object Expression {
  /**
   * Lazy, so the helper is created once on first use and then shared by every buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.billing.model.Expression] =
    BuilderHelper.apply

  /** Returns a read only view of this value.
    */
  trait ReadOnly {

    /** Return an editable value out of this one.
      */
    def asEditable: Expression = Expression(
      dimensions.map(value => value.asEditable),
      tags.map(value => value.asEditable),
      costCategories.map(value => value.asEditable),
      timeRange.map(value => value.asEditable)
    )

    /**
     * asEditable calls each of these accessors, so a new field needs both an accessor here and a
     * matching argument there.
     */
    def dimensions: Optional[DimensionValues.ReadOnly]
    def tags: Optional[TagValues.ReadOnly]
    def costCategories: Optional[CostCategoryValues.ReadOnly]
    def timeRange: Optional[TimeRange.ReadOnly]
    /**
     * Unlike the Optional accessors, these getters fail with an AwsError tied to the given field
     * name when the field is absent, instead of returning a value.
     */
    def getDimensions: ZIO[Any, AwsError, DimensionValues.ReadOnly] =
      AwsError.unwrapOptionField("dimensions", dimensions)
    def getTags: ZIO[Any, AwsError, TagValues.ReadOnly] = AwsError.unwrapOptionField("tags", tags)
    def getCostCategories: ZIO[Any, AwsError, CostCategoryValues.ReadOnly] =
      AwsError.unwrapOptionField("costCategories", costCategories)
    def getTimeRange: ZIO[Any, AwsError, TimeRange.ReadOnly] =
      AwsError.unwrapOptionField("timeRange", timeRange)
  }
  /**
   * All four fields are vals, so the SDK getters are read and converted once when the wrapper is
   * built, not on each access.
   */
  private final class Wrapper(impl: software.amazon.awssdk.services.billing.model.Expression) extends Expression.ReadOnly {
    override val dimensions: Optional[DimensionValues.ReadOnly] =
      // A null from the SDK becomes Optional.Absent, which buildAwsValue then skips again, keeping
      // absence intact across a round trip.
      zio.aws.core.internal.optionalFromNullable(impl.dimensions()).map(value => DimensionValues.wrap(value))
    override val tags: Optional[TagValues.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.tags()).map(value => TagValues.wrap(value))
    override val costCategories: Optional[CostCategoryValues.ReadOnly] = zio.aws.core.internal
      .optionalFromNullable(impl.costCategories()).map(value => CostCategoryValues.wrap(value))
    override val timeRange: Optional[TimeRange.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.timeRange()).map(value => TimeRange.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.billing.model.Expression): Expression.ReadOnly =
    new Wrapper(impl)
}
